#!/usr/bin/env python3
# Stand-in for the app's shop server (POST /api.php?act=N, JSON answers), run on this machine
# for the app's runs and tests. State (users, SMS codes, addresses, avatars, feedback) lives in
# memory while it runs; lists (goods, orders, history) come from catalog.json; images are served
# from img/ under GET /img/.
# Usage: python3 stubs/shop_server.py [PORT]   (default 8630, 0 = any free port)
import json
import os
import random
import re
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'catalog.json'), encoding='utf-8') as f:
    CAT = json.load(f)
GOODS = CAT['goods']
SHOPS = {s['id']: s for s in CAT['shops']}
CATS = {c['id']: c for c in CAT['categories']}
PAGE = 10  # items per page

lock = threading.Lock()
users = {}     # user id -> {id, phone, password, name, avatar, addresses, fresh, chosen}
codes = {}     # phone -> SMS code issued by act 38, taken by acts 34, 35 and 37
uploads = {}   # image name -> uploaded bytes (act 52)
feedback = []  # act 53
seq = {'user': 0, 'address': 0, 'upload': 0}


def ok(**kw):
    return dict(error_code=0, **kw)


def refuse(msg):
    return {'error_code': 1, 'msg': msg}


def num(v, default=0):
    try:
        return int(v)
    except (TypeError, ValueError):
        return default


def phone_ok(p):
    return len(p) == 11 and p.isdigit() and p[0] == '1'


def by_phone(p):
    return next((u for u in users.values() if p and u['phone'] == p), None)


def user(f):
    return users.get(num(f.get('user_id')))


def img(h, name):
    return 'http://%s/img/%s.png' % (h, name)


def tagged(tag):
    return [g for g in GOODS if tag in g['tags'].split()][:3]


def tile(h, g, price):
    return {'id': g['id'], 'img_url': img(h, g['img']), 'price': g[price]}


def industry(h, s):
    return {'id': s['id'], 'img_url': img(h, s['img']), 'name': s['name'], 'classify': s['classify']}


def second(h, g):
    return {'id': g['id'], 'img_url': img(h, g['img']), 'name': g['name'],
            'now_price': g['now'], 'before_price': g['before'], 'time': g.get('time', '')}


def main_item(h, g):
    return {'id': g['id'], 'img_url': img(h, g['img']), 'message': g['message'], 'name': g['name'],
            'before_price': g['before'], 'now_price': g['now']}


def matches(g, text):
    s = SHOPS[g['shop']]
    return text in g['name'] + g['message'] + g['kind'] + s['name']


def in_classify(g, c):
    return c == 0 or g['cat'] == c or CATS[g['cat']]['parent'] == c


def order(items, t):
    # sort tabs: 0 as listed, 1 best sellers first, 2 lowest price first
    if t == 1:
        return sorted(items, key=lambda g: -g['sold'])
    if t == 2:
        return sorted(items, key=lambda g: float(g['now']))
    return items


def page(items, p):
    p = max(num(p), 1)  # pages count from 1; 0 (the app's first request) is page 1
    return items[(p - 1) * PAGE:p * PAGE]


def home(f, h, gift=False):
    names = ('gift', 'gsec', 'redate', 'ghot') if gift else ('home', 'sec', 'redate', 'hot')
    return ok(title_list=[{'id': b['id'], 'img_url': img(h, b['img'])} for b in CAT['banners'][names[0]]],
              sec_list=[dict(tile(h, g, 'now'), time=g['time']) for g in tagged(names[1])],
              redate_list=[tile(h, g, 'now') for g in tagged(names[2])],
              hot_list=[tile(h, g, 'before') for g in tagged(names[3])],
              industry_list=[industry(h, s) for s in CAT['shops']])


def search_list(f, h):
    return ok(goods_list=[{'name': k} for k in CAT['keywords']],
              shop_list=[{'id': s['id'], 'name': s['name'], 'img_url': img(h, s['img']),
                          'message': s['message']} for s in CAT['shops']])


def search(f, h):
    text = f.get('text', '').strip()
    if not text:
        return refuse('搜索条件为空')
    if num(f.get('is_shop')) == 1:
        found = [s for s in CAT['shops'] if text in s['name'] + s['message'] + s['classify']]
        return ok(list=page([{'id': s['id'], 'img_url': img(h, s['img']), 'message': s['message'],
                              'name': s['name'], 'before_price': '', 'now_price': ''}
                             for s in found], f.get('page')))
    found = [g for g in GOODS if matches(g, text) and in_classify(g, num(f.get('classify')))]
    return ok(list=[main_item(h, g) for g in page(order(found, num(f.get('type'))), f.get('page'))])


def factor_list(f, h):
    kinds = []
    for g in GOODS:
        if g['kind'] not in kinds:
            kinds.append(g['kind'])
    return ok(list=[{'name': c['name']} for c in CAT['categories'] if c['parent'] == 0],
              classify_list=[{'kind': k} for k in kinds])


def factor_search(f, h):
    try:
        low, high = float(f.get('bottom_price', '')), float(f.get('top_price', ''))
    except ValueError:
        return refuse('价格区间有误')
    if low > high:
        return refuse('价格区间有误')
    name, kind = f.get('name', '').strip(), f.get('kind', '').strip()
    found = [g for g in GOODS if low <= float(g['now']) <= high and (not kind or g['kind'] == kind)
             and (not name or matches(g, name)) and in_classify(g, num(f.get('classify')))]
    return ok(list=[main_item(h, g) for g in page(order(found, num(f.get('type'))), f.get('page'))])


def first_classify(f, h):
    return ok(list=[{'id': c['id'], 'img_url': img(h, c['img']), 'name': c['name']}
                    for c in CAT['categories'] if c['parent'] == 0])


def second_classify(f, h):
    cid = num(f.get('id'))
    if cid not in CATS or CATS[cid]['parent'] != 0:
        return refuse('分类不存在')
    return ok(list=[{'name': c['name'], 'goods_list': [{'id': g['id'], 'name': g['name'], 'img_url': img(h, g['img'])}
                                                      for g in GOODS if g['cat'] == c['id']]}
                    for c in CAT['categories'] if c['parent'] == cid])


def seckill(f, h):
    secs = sorted([g for g in GOODS if 'sec' in g['tags'].split()], key=lambda g: g['time'])
    now = time.strftime('%H:%M')
    return ok(list=[second(h, g) for g in secs], now_list=[second(h, g) for g in secs if g['time'] <= now])


def hot(f, h):
    return ok(list=[second(h, g) for g in page(order(GOODS, 1), f.get('page'))])


def sale(f, h):
    t = num(f.get('type'))
    return ok(list=[second(h, g) for g in page([g for g in GOODS if g['sale'] == t], f.get('page'))])


def gift_list(f, h):
    gifts = [g for g in GOODS if {'gsec', 'ghot'} & set(g['tags'].split())]
    return ok(list=[second(h, g) for g in page(gifts, f.get('page'))])


def my_orders(f, h):
    out = []
    for o in CAT['orders']:
        g = next(g for g in GOODS if g['id'] == o['goods'])
        out.append({'order': o['order'], 'shop_name': SHOPS[g['shop']]['name'], 'status': o['status'],
                    'price': g['now'], 'price_total': '%.2f' % (float(g['now']) * o['count']),
                    'classify': g['kind'], 'img_url': img(h, g['img']), 'count': o['count']})
    return ok(list=page(out, f.get('page')))


def history(f, h):
    return ok(list=[main_item(h, g) for g in GOODS if g['id'] in CAT['history']])


def new_user(phone, pw, social=None):
    seq['user'] += 1
    u = users[seq['user']] = {'id': seq['user'], 'phone': phone, 'password': pw, 'social': social,
                              'name': '用户' + (phone or social)[-4:], 'avatar': 'gray.png', 'addresses': [],
                              'fresh': 0, 'chosen': 0, 'grade': '普通会员', 'rebate': '0'}
    return u


def login(f, h):
    if f.get('id'):  # QQ / Sina Weibo sign-in sends the platform's user id; its first use makes the account
        u = next((u for u in users.values() if u['social'] == f['id']), None) or new_user('', None, f['id'])
        return ok(status=1, user_id=u['id'])
    u = by_phone(f.get('phone_number', ''))
    if not u:
        return refuse('该号码未注册')
    if u['password'] != f.get('password'):
        return refuse('密码错误')
    return ok(status=1, user_id=u['id'])


def register(f, h):
    phone, pw = f.get('phone_number', ''), f.get('password', '')
    if not phone_ok(phone):
        return refuse('号码输入有误')
    if not pw:
        return refuse('密码不能为空')
    if by_phone(phone):
        return refuse('该号码已注册')
    if codes.pop(phone, None) is None:
        return refuse('请先获取验证码')
    return ok(status=1, user_id=new_user(phone, pw)['id'])


def find_password(f, h):
    u, pw = by_phone(f.get('phone_number', '')), f.get('password', '')
    if not u:
        return refuse('该号码未注册')
    if not pw:
        return refuse('密码不能为空')
    if codes.pop(u['phone'], None) is None:
        return refuse('请先获取验证码')
    u['password'] = pw
    return ok(status=1)


def person(f, h):
    u = user(f)
    if not u:
        return refuse('请先登录')
    return ok(img_url='http://%s/img/%s' % (h, u['avatar']), name=u['name'], grade=u['grade'], rebate=u['rebate'],
              user_img=img(h, 'black'), user_phone=u['phone'])


def amend_info(f, h):
    u = user(f)
    if not u:
        return refuse('请先登录')
    phone = f.get('phone_number') or u['phone']
    if phone != u['phone']:
        if not phone_ok(phone):
            return refuse('号码输入有误')
        if by_phone(phone):
            return refuse('该号码已被使用')
        if codes.pop(phone, None) is None:
            return refuse('请先获取验证码')
        u['phone'] = phone
    if f.get('user_name', '').strip():
        u['name'] = f['user_name'].strip()
    return ok(status=1)


def sms(f, h):
    phone = f.get('phone_number', '')
    if not phone_ok(phone):
        return refuse('号码输入有误')
    codes[phone] = '%06d' % random.randrange(1000000)
    return ok(code=codes[phone])


def addresses(f, h):
    u = user(f)
    if not u:
        return refuse('请先登录')
    listed = sorted(u['addresses'], key=lambda a: a['id'] != u['chosen'])  # the chosen one first
    return ok(list=[{'address_id': str(a['id']), 'user_address': a['address'], 'user_name': a['name'],
                     'user_phone': a['phone']} for a in listed])


def add_address(f, h):
    u = user(f)
    if not u:
        return refuse('请先登录')
    a = {k: f.get(k, '').strip() for k in ('name', 'phone', 'address')}
    if not all(a.values()):
        return refuse('请填写完整的收货信息')
    seq['address'] += 1
    a['id'] = u['fresh'] = seq['address']
    u['addresses'].append(a)
    return ok(status=1)


def choose_address(f, h):
    u = user(f)
    if not u:
        return refuse('请先登录')
    a = next((a for a in u['addresses'] if a['id'] == num(f.get('address_id'))), None)
    if not a:
        return refuse('地址不存在')
    fresh = next((b for b in u['addresses'] if b['id'] == u['fresh']), None)
    if num(f.get('type')) == 1 and fresh and fresh is not a:
        # an edit: the app sends the new text as an added address (act 50), then this with the old id
        a.update(name=fresh['name'], phone=fresh['phone'], address=fresh['address'])
        u['addresses'].remove(fresh)
    u['fresh'], u['chosen'] = 0, a['id']
    return ok(status=1)


def amend_photo(f, h):
    u, data = user(f), f.get('photo')
    if not u:
        return refuse('请先登录')
    if not isinstance(data, bytes) or not data:
        return refuse('未收到图片')
    seq['upload'] += 1
    name = 'avatar%d_%d.%s' % (u['id'], seq['upload'], 'jpg' if data[:2] == b'\xff\xd8' else 'png')
    uploads[name], u['avatar'] = data, name
    return ok(status=1)


def add_feedback(f, h):
    content = f.get('content', '').strip()
    if not content:
        return refuse('内容不能为空')
    feedback.append({'name': f.get('name', ''), 'content': content, 'time': time.time()})
    return ok(status=1)


ACTS = {1: home, 2: search_list, 3: search, 4: factor_list, 5: factor_search, 6: first_classify,
        7: second_classify, 21: seckill, 24: hot, 25: lambda f, h: home(f, h, True), 26: gift_list, 27: sale,
        33: login, 34: register, 35: find_password, 36: person, 37: amend_info, 38: sms,
        43: my_orders, 47: history, 49: addresses, 50: add_address, 51: choose_address, 52: amend_photo, 53: add_feedback}


def multipart(body, ctype):
    form = {}
    boundary = re.search(r'boundary="?([^";]+)"?', ctype)
    for part in body.split(b'--' + boundary.group(1).encode())[1:-1] if boundary else []:
        head, _, data = part[2:].partition(b'\r\n\r\n')
        name = re.search(rb'[; ]name="([^"]*)"', head)
        if name:
            data = data[:-2]
            form[name.group(1).decode()] = data if b'filename=' in head else data.decode('utf-8', 'replace')
    return form


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def reply(self, code, body, ctype):
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        m = re.fullmatch(r'/img/([\w.-]+)', urlsplit(self.path).path)
        data = uploads.get(m.group(1)) if m else None
        path = os.path.join(HERE, 'img', m.group(1)) if m else ''
        if data is None and m and os.path.isfile(path):
            with open(path, 'rb') as f:
                data = f.read()
        if data is None:
            return self.reply(404, b'not found', 'text/plain')
        self.reply(200, data, 'image/jpeg' if data[:2] == b'\xff\xd8' else 'image/png')

    def do_POST(self):
        url = urlsplit(self.path)
        body = self.rfile.read(num(self.headers.get('Content-Length')))
        ctype = self.headers.get('Content-Type', '')
        if ctype.startswith('multipart/'):
            form = multipart(body, ctype)
        else:
            form = {k: v[0] for k, v in parse_qs(body.decode('utf-8', 'replace'), keep_blank_values=True).items()}
        act = ACTS.get(num(parse_qs(url.query).get('act', [''])[0], -1)) if url.path == '/api.php' else None
        host = self.headers.get('Host') or '%s:%d' % self.server.server_address[:2]
        with lock:
            out = act(form, host) if act else refuse('不支持的接口')
        self.reply(200, json.dumps(out, ensure_ascii=False).encode('utf-8'), 'application/json; charset=utf-8')


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8630
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print('listening on http://127.0.0.1:%d' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
